/*
 * An ImageView subclass that adds no behavior; its one constructor passes the context and layout
 * attributes straight to ImageView.
 */
package obbedor.intelligentfactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// The image of a project's file in the product list.
public class SmartImageView extends ImageView {

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
