package app.ui.binding

/** The gender picker's binding: it shows the photo picker's layout, dialog_photo_select (TitleTextBinding). */
typealias DialogPhotoSelectBinding = TitleTextBinding
