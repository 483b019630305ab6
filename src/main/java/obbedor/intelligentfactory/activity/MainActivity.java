/*
 * Hosts ProductListFragment in R.id.container.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.fragment.ProductListFragment;

// The main screen: the product list.
public class MainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores it, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ProductListFragment()).commit();
        }
    }
}
