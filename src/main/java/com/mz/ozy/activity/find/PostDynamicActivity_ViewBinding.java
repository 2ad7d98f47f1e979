/*
 * ButterKnife view binding for PostDynamicActivity. It looks up six required views by id, inside
 * the decor view by default, and assigns them to the activity's fields; unbind sets the same
 * fields back to null.
 */
package com.mz.ozy.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PostDynamicActivity_ViewBinding implements Unbinder {
  private PostDynamicActivity target;

  public PostDynamicActivity_ViewBinding(PostDynamicActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PostDynamicActivity_ViewBinding(PostDynamicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.mRvPostDynamic = Utils.findRequiredViewAsType(source, R.id.rv_post_dynamic, "field 'mRvPostDynamic'", RecyclerView.class);
    target.mTvLocationChoose = Utils.findRequiredViewAsType(source, R.id.tv_location_choose, "field 'mTvLocationChoose'", TextView.class);
    target.mTvPostDynamic = Utils.findRequiredViewAsType(source, R.id.tv_post_dynamic, "field 'mTvPostDynamic'", TextView.class);
    target.mEtPostDynamicMsg = Utils.findRequiredViewAsType(source, R.id.et_post_dynamic_msg, "field 'mEtPostDynamicMsg'", EditText.class);
    target.mTvWordNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_word_number_hint, "field 'mTvWordNumberHint'", TextView.class);
    target.mTvDynamicTopic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_topic, "field 'mTvDynamicTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    PostDynamicActivity target = this.target;
    // A second unbind fails loudly instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPostDynamic = null;
    target.mTvLocationChoose = null;
    target.mTvPostDynamic = null;
    target.mEtPostDynamicMsg = null;
    target.mTvWordNumberHint = null;
    target.mTvDynamicTopic = null;
  }
}
