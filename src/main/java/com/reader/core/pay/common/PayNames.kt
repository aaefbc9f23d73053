/*
 * Two type aliases that give the recharge manager and the profile provider the reader's names.
 */
package com.reader.core.pay.common

// The reader's (wb.MH) names for the recharge state and the profile's login events.
typealias FennoLin = app.web2app.provider.RechargeManager
typealias UserEvents = app.profile.provider.ProfileProvider
