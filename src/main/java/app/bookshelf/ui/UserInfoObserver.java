/*
 * Observes UserProfile updates for LibraryFragment and copies each profile into the header. The
 * avatar is loaded into the rounded header image, and the nickname, coin and bonus texts are set
 * from the profile's accessors.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.UserProfile;

import app.image.ImageExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {

    public final LibraryFragment owner;

    @Override
    public final void onChanged(Object obj) {
        final LibraryFragment libraryFragment = this.owner;
        UserProfile userInfo = (UserProfile) obj;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        RoundedImageView roundedImageView = libraryFragment.getBinding().header;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "mBinding.header");
        // A null profile would fail at this first getter, so the source must emit a non-null
        // UserProfile.
        ImageExtKt.loadImage(roundedImageView, userInfo.getAvatar());
        libraryFragment.getBinding().tvUserName.setText(userInfo.getNickname());
        // The shown text comes directly from coinValue() and bonusValue(), with no formatting
        // applied here.
        libraryFragment.getBinding().coinsValue.setText(userInfo.coinValue());
        libraryFragment.getBinding().bonusValue.setText(userInfo.bonusValue());
    }

    public UserInfoObserver(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }
}
