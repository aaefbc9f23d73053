/*
 * Observer that redraws its owning fragment's profile header each time a UserProfile arrives: the
 * avatar, the nickname, and the id text built by plain concatenation, so id 42 shows as "User
 * ID:42". It then sets the edit and login controls from opposite results of the visitor-login
 * check, showing login for visitors and edit for everyone else.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoaderKt;
import app.model.UserProfile;
import app.profile.provider.UserInfoProvider;

import app.ui.binding.AbstractMainBinding2;

import kotlin.jvm.internal.Intrinsics;

import core.ext.ViewExtKt;

// 用户信息更新 - 头像、昵称、用户id、登录按钮、编辑按钮
public final class UserInfoObserver implements Observer {
    public final AutoUnlockSuspend owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AutoUnlockSuspend fragment = owner;
        // The value is cast and then dereferenced without a null check, so each emission must be a
        // non-null UserProfile.
        UserProfile user = (UserProfile) obj;
        int i = AutoUnlockSuspend.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 绑定头像、昵称、UserID
        RoundedImageView header = ((AbstractMainBinding2) fragment.getBinding()).avatarImage;
        Intrinsics.checkNotNullExpressionValue(header, "mBinding.header");
        ImageLoaderKt.loadAvatar(header, user.getAvatar());
        ((AbstractMainBinding2) fragment.getBinding()).subtitleText.setText(user.getNickname());
        ((AbstractMainBinding2) fragment.getBinding()).titleText.setText(Intrinsics.stringPlus("User ID:", Long.valueOf(user.getUserId())));
        // 登录/编辑按钮显隐：游客显示登录，否则显示编辑
        ShapeLinearLayout edit = ((AbstractMainBinding2) fragment.getBinding()).shapeLayoutOne;
        Intrinsics.checkNotNullExpressionValue(edit, "mBinding.edit");
        // Edit is visible only for non-visitors; the login control below receives the negated
        // result of the same check.
        ViewExtKt.setVisible(edit, !UserInfoProvider.INSTANCE.isVisitorLogin());
        ShapeTextView login = ((AbstractMainBinding2) fragment.getBinding()).shapeText;
        Intrinsics.checkNotNullExpressionValue(login, "mBinding.login");
        ViewExtKt.setVisible(login, UserInfoProvider.INSTANCE.isVisitorLogin());
    }

    public UserInfoObserver(AutoUnlockSuspend owner) {
        this.owner = owner;
    }
}
