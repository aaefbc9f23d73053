/*
 * Collects fragment replacements into one FragmentManager transaction and applies them all
 * together on commit.
 */
package app.support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A change of the fragments a screen shows; nothing changes until [commit]. */
interface PendingFragmentChange {
    /** Shows [fragment] in the container [containerId], in place of what it holds. */
    fun setFragment(containerId: Int, fragment: Fragment)

    fun commit()
}

/** A [PendingFragmentChange] recorded as one transaction of [manager]. */
class FragmentChangeRecord(manager: FragmentManager) : PendingFragmentChange {
    /**
     * The transaction begins once, at construction, so an instance serves a single commit;
     * setFragment calls made before it queue their replacements in order.
     */
    private val transaction = manager.beginTransaction()

    override fun setFragment(containerId: Int, fragment: Fragment) {
        transaction.replace(containerId, fragment)
    }

    override fun commit() {
        transaction.commit()
    }
}
