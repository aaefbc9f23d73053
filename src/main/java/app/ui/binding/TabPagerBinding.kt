package app.ui.binding

/**
 * The pass-card history page's binding under the name the page uses: the mapper binds its layout,
 * activity_pass_card, as ErrorResult, a ChapterPreviewErrorHandler.
 */
typealias TabPagerBinding = ChapterPreviewErrorHandler
