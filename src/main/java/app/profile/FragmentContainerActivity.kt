/*
 * Hosts a single ContainerContentFragment: after the layout from setLayoutId is inflated, init
 * places a new fragment instance in the container11 view through a FragmentChangeRecord and
 * commits it.
 */
package app.profile

import activity.observer.BaseViewModel
import app.core.ui.common.databinding.FragmentContainerBinding
import app.core.ui.common.pages.content.fragment.ContainerContentFragment
import app.support.fragment.transaction.FragmentChangeRecord
import app.support.fragment.transaction.PendingFragmentChange
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity

class FragmentContainerActivity : BaseActivity<FragmentContainerBinding, BaseViewModel>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun init() {
        val fragmentChange: PendingFragmentChange = FragmentChangeRecord(supportFragmentManager)
        fragmentChange.setFragment(R.id.container11, ContainerContentFragment())
        // Nothing is shown until commit is called.
        fragmentChange.commit()
    }
}
