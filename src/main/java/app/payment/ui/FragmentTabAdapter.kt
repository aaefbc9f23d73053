/*
 * Gives a ViewPager a fixed list of fragments by position, so the page count and each page come
 * straight from fragments.
 */
package app.payment.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
