package app.payment.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ufeddu62cufeedu642.ufed5ufe8fufeadufe8e.ufeddu628u640u642.u648u643ufe9dufead_2

/**
 * Returns one fixed fragment per tab position. The 1 is passed to the parent constructor
 * unchanged.
 */
class FragmentTabAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
    u648u643ufe9dufead_2(fm, 1) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
