/*
 * Calls lazyFetchData once the view is resumed and not hidden, checked on onResume and on
 * onHiddenChanged. dataFetched limits this to one call per view, and onDestroyView clears it so a
 * recreated view fetches again.
 */
package com.syvetor.basis.base.fragment;

/**
 * 第一次对用户可见时才加载数据的 Fragment 基类
 */
public abstract class LazyFetchDataBaseFragment extends LayoutBaseFragment {

    private boolean dataFetched;

    @Override
    public void onResume() {
        super.onResume();
        fetchDataIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fetchDataIfVisible();
    }

    private void fetchDataIfVisible() {
        if (!dataFetched && isResumed() && !isHidden()) {
            dataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataFetched = false;
    }

    protected abstract void lazyFetchData();
}
