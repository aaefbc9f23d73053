package com.reader.core.ui.user

/** The reader's (wb.MH) name for the user's account provider. */
typealias BookUserProvider = app.profile.provider.UserInfoProvider
