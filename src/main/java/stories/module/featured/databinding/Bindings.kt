package stories.module.featured.databinding

/** The column "more" page's binding (layout activity_featured_classify). */
typealias ActivityClassifyBinding = app.ui.binding.RefreshListBinding

/** The rating page's binding (layout activity_featured_rating). */
typealias ActivityNewBookAndRatingListBinding = app.ui.binding.TabIndicatorBinding
