/*
 * Reads an array of model ids from its intent and looks each one up through DebugManager. For each
 * model it appends a title TextView and then one view per item to a single LinearLayout, in the
 * order of the array. Ids that have no model are skipped. A missing extra gives an empty panel.
 */
package com.syvetor.debugtool;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.R;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;

/**
 * The debug panel: each model the panel was opened on, its title (running the title's action when
 * it has one) and then its items.
 */
public class DebugPanelActivity extends AppCompatActivity {

    /**
     * Intent key for the long[] of DebugModel ids.
     */
    static final String EXTRA_MODEL_IDS = "debugtool_model_ids";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debugtool_activity_panel);
        LinearLayout list = findViewById(R.id.debugtool_list);
        long[] ids = getIntent().getLongArrayExtra(EXTRA_MODEL_IDS);
        // A null extra becomes an empty array so the loop runs zero times instead of throwing.
        for (long id : ids == null ? new long[0] : ids) {
            DebugModel model = DebugManager.getInstance(this).getModelById(id);
            if (model == null) {
                continue;
            }
            TextView title = new TextView(this);
            title.setText(model.getTitle());
            Runnable action = model.getTitleAction();
            if (action != null) {
                // Titles are clickable only when their model has a title action.
                title.setOnClickListener(v -> action.run());
            }
            list.addView(title);
            for (DebugModelItem item : model.getItems()) {
                // createView runs each time the activity is created, so a recreated panel builds
                // new views.
                list.addView(item.createView(this));
            }
        }
    }
}
