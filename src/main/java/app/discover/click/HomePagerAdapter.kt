/*
 * Supplies a two-page pager, home first and library second, on the activity's support fragment
 * manager; the fragment list is built lazily and backs both the count and item lookup.
 */
package app.discover.click

import activity.observer.BaseBindingFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.bookshelf.ui.LibraryFragment
import kotlin.lazy as createLazy
import com.dalvidor.stories.home.view.fragment.HomeFragment
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 功能说明：主页面的 Fragment 适配器，依次包含 HomeFragment 与 LibraryFragment。
 */

class HomePagerAdapter(activity: AppCompatActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, 1) {

    /**
     * Built once on first access, so getItem hands out the same instances each time: index 0 is
     * home, index 1 is library.
     */
    private val listFragments: MutableList<BaseBindingFragment<*, *>> by createLazy {
        mutableListOf(
            HomeFragment(),
            LibraryFragment(),
        )
    }

    override fun getCount(): Int {
        return listFragments.size
    }
    override fun getItem(position: Int): Fragment {
        // Any position outside 0 to 1 throws IndexOutOfBoundsException.
        return listFragments[position]
    }
}
