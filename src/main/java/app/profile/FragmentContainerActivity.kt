package app.profile

import activity.observer.BaseViewModel
import androidx.fragment.app.FragmentTransaction
import app.home.banner.event.MineFragment
import app.ui.binding.FrameBinding
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity

class FragmentContainerActivity : BaseActivity<FrameBinding, BaseViewModel>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun init() {
        // The change is only recorded until commit is called below; nothing is placed into the
        // container before that.
        val fragmentChange: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Each launch places a new MineFragment (the profile page) in contentContainer.
        fragmentChange.replace(R.id.contentContainer, MineFragment())
        fragmentChange.commit()
    }
}
