/*
 * Checks that the work stage picker keeps one selection and returns it. Three stages parsed from
 * JSON, the first preselected, are passed as a Serializable list. The test taps the third row,
 * confirms, and reads the stage list from the result intent.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.List;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.WorkStage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectWorkStageActivityTest extends FactoryTestCase {

    @Test
    public void tappedStageAloneIsSelectedAndReturned() {
        // Gson accepts the unquoted keys here, and stages without select keep the default false.
        List<WorkStage> stages = new Gson().fromJson("[{name:'一号线',select:true},{name:'二号线'},{name:'三号线'}]",
                new TypeToken<List<WorkStage>>() { }.getType());
        Intent intent = new Intent(app, SelectWorkStageActivity.class).putExtra("workStageLine", (Serializable) stages);
        SelectWorkStageActivity activity = Robolectric.buildActivity(SelectWorkStageActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // setup already laid the list out, so the holders for these positions exist and can be
        // clicked.
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.select).getVisibility());
        // The old choice's marker becomes INVISIBLE, not GONE, so only one marker shows after the
        // tap.
        assertEquals(View.INVISIBLE, recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select).getVisibility());

        activity.findViewById(R.id.bt).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounced clicks through again
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The whole list comes back under "workStage"; the first entry being unselected proves the
        // tap cleared the earlier choice.
        List<WorkStage> result = (List<WorkStage>) shadow.getResultIntent().getSerializableExtra("workStage");
        assertFalse(result.get(0).isSelect());
        assertFalse(result.get(1).isSelect());
        assertTrue(result.get(2).isSelect());
        // Returning the result also finishes the picker.
        assertTrue(activity.isFinishing());
    }
}
