/*
 * Checks the project search screen. search signs in, passes two work positions (only the first
 * selected) as the workPositions extra, types the query, taps search and waits for the server.
 * Results are read as the project_name texts of the list through MainActivityTest.texts.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchProjectActivityTest extends FactoryTestCase {

    private SearchProjectActivity search(String text) {
        signIn("13800000001");
        ArrayList<Category> positions = new ArrayList<>();
        // Each pair is a category id and a name; both go into a Serializable list for the intent.
        for (String[] p : new String[][]{{"3", "生产"}, {"9", "发货"}}) {
            Category category = new Category();
            category.setCategory(p[0]);
            category.setCategoryName(p[1]);
            // Only position "3" is selected, so the search runs for that position alone.
            category.setSelect(p[0].equals("3"));
            positions.add(category);
        }
        Intent intent = new Intent(app, SearchProjectActivity.class).putExtra("workPositions", positions);
        SearchProjectActivity activity = Robolectric.buildActivity(SearchProjectActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText(text);
        activity.findViewById(R.id.search).performClick();
        waitForHttp();
        return activity;
    }

    @Test
    public void nameFragmentListsMatchingProjectsOfBothStatuses() {
        // The fragment matches anywhere in a name, and projects of either status are listed in
        // server order.
        SearchProjectActivity activity = search("轴");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("传动轴", "电机轴承座"), MainActivityTest.texts(recycler, R.id.project_name));
    }

    @Test
    public void emptyFieldShowsToastAndSearchesNothing() {
        // A lone space counts as empty, so it is treated like no input: a toast and an empty list.
        SearchProjectActivity activity = search(" ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivityTest.texts(activity.findViewById(R.id.recycler), R.id.project_name).isEmpty());
    }
}
