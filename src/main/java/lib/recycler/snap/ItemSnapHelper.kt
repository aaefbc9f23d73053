package lib.recycler.snap

/** RecyclerView's snap helper that settles the item nearest the centre, under the name ScaleSnapRecyclerView uses. */
typealias ItemSnapHelper = androidx.recyclerview.widget.LinearSnapHelper
