/*
 * Turns each adapter item into a tag wrapped in a checkable frame and adds the frames in data
 * order, so a child's index equals its data position. A click runs a single-choice toggle and then
 * the optional click listener. Any adapter change rebuilds every tag and resets the selection to
 * the adapter's preselected positions.
 */
package com.solnelia.hunshimuwang.ui.widget.TabFlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局，单选：点击未选中的标签选中它并取消其他标签，点击已选中的标签取消选中。
 * 选中状态通过 state_checked 传给标签 View
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * Data positions of checked tags; clicks keep at most one entry, though a preset list with
     * several positions can add more.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The adapter must not be null; setting one discards the current selection before the rebuild.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * 选中标签在数据中的位置
     */
    public Set<Integer> getSelectedList() {
        // A copy, so callers can't change the layout's selection through it.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preCheckedList = adapter.getPreCheckedList();
        // 5dp converted to pixels with rounding: at density 2.75 that is 5 * 2.75 + 0.5 = 14.25,
        // so 14 px on each side of a tag.
        int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The tag view takes its state, including state_checked, from the wrapping TagView, so
            // a selector on the tag view reacts to selection.
            tagView.setDuplicateParentStateEnabled(true);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            tagViewContainer.setLayoutParams(lp);
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagViewContainer);

            if (preCheckedList.contains(i)) {
                tagViewContainer.setChecked(true);
            }
            final int position = i;
            // Selection changes before the listener runs, so the listener sees the new state; the
            // listener's boolean result is ignored.
            tagViewContainer.setOnClickListener(v -> {
                doSelect(tagViewContainer, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
        // Preset positions seed the selection, matching the frames checked in the loop.
        mSelectedView.addAll(preCheckedList);
    }

    private void doSelect(TagView child, int position) {
        // Checking a tag first unchecks the previously checked one, which is found by using its
        // stored data position as the child index.
        if (!child.isChecked()) {
            if (!mSelectedView.isEmpty()) {
                Integer preIndex = mSelectedView.iterator().next();
                View pre = getChildAt(preIndex);
                if (pre instanceof TagView) {
                    ((TagView) pre).setChecked(false);
                }
                mSelectedView.clear();
            }
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            child.setChecked(false);
            mSelectedView.remove(position);
        }
    }

    @Override
    public void onChanged() {
        // A data change drops selections made by clicks and starts again from the adapter's preset
        // list.
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * 包住每个标签，带选中状态
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved so state_checked can be merged in.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // Redraws only when the state actually changes.
            if (isChecked != checked) {
                isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
