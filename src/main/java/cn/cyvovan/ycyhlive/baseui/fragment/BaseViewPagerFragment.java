/*
 * Builds a tabbed pager screen once and reuses it. The first onCreateView inflates the layout,
 * finds the tab strip, pager and empty layout, and binds them to a ViewPageFragmentAdapter. It
 * then calls the subclass hooks onViewPagerReady and fillAdapter, in that order.
 * onSaveInstanceState stores the current page under "position", and onViewCreated restores it
 * whenever a saved bundle is present.
 */
package cn.cyvovan.ycyhlive.baseui.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyvovan.ycyhlive.uikit.adapter.ViewPageFragmentAdapter;
import cn.cyvovan.ycyhlive.uikit.empty.EmptyLayout;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;
import cn.cyvovan.ycyhlive.utils.ResFinder;

/**
 * 带ViewPager和TabStrip的基础Fragment类。子类重写{@link #fillAdapter(ViewPageFragmentAdapter)}
 * 方法填充PagerAdapter数据。
 * <ul>
 *   <li>
 *     {@link #viewPager}: 如需变更ViewPager的属性（例如缓存数量），在{@link #onViewPagerReady()}
 *     方法中调用{@link ViewPager#setOffscreenPageLimit(int)}即可。
 *   </li>
 * </ul>
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

	protected ViewPager viewPager;
	protected PagerSlidingTabStrip tabStrip;
	protected ViewPageFragmentAdapter adapter;

	protected View rootView;
	protected EmptyLayout emptyLayout; 	//预留给子类

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view tree and adapter are built only on the first call; later calls hand back the
		// same cached rootView without inflating again.
		if(rootView == null) {
			// Inflating with a null parent means the root element's layout_* attributes are not
			// applied to it.
			View v = inflater.inflate(ResFinder.getLayout("wz_base_viewpage_fragment"), null);
			tabStrip = (PagerSlidingTabStrip) v.findViewById(ResFinder.getId("wz_baseviewpage_pager_tabstrip"));
			viewPager = (ViewPager) v.findViewById(ResFinder.getId("wz_baseviewpage_pager"));
			emptyLayout = (EmptyLayout) v.findViewById(ResFinder.getId("wz_baseviewpage_error_layout"));

			// The child fragment manager is used, so page fragments are nested in this fragment.
			adapter = new ViewPageFragmentAdapter(getChildFragmentManager(), tabStrip, viewPager);
			// onViewPagerReady runs before fillAdapter, so pager settings such as the offscreen
			// limit are in place before any page is added.
			onViewPagerReady();
			fillAdapter(adapter);

			this.rootView = v;
			return rootView;
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The key read here must match the one written in onSaveInstanceState; a bundle without it
		// gives 0, the first page.
		if(savedInstanceState != null) {
			int pos = savedInstanceState.getInt("position");
			viewPager.setCurrentItem(pos, true); // 恢复上次的页数
		}
	}

	/**
	 *  用于子类在ViewPager准备就绪后需要变更ViewPager属性时进行操作
	 */
	protected void onViewPagerReady() {}

	/**
	 * Called in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} Add PagerAdapter here.
	 */
	protected abstract void fillAdapter(ViewPageFragmentAdapter adapter);


	@Override
	public void onSaveInstanceState(Bundle outState) {
		// 记下当前的页数
		if(outState != null && viewPager != null) {
			// viewPager is still null before the first onCreateView, which is why it is checked
			// before reading the page.
			outState.putInt("position", viewPager.getCurrentItem());
		}
		super.onSaveInstanceState(outState);
	}

}
