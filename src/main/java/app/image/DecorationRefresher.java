/*
 * Runnable that makes the owner's RecyclerView recompute its item decorations, so their offsets
 * and drawing are laid out again whenever it runs.
 */
package app.image;

import app.common.recycler.adapter.base.RecyclerOwner;

public final class DecorationRefresher implements Runnable {
    public final RecyclerOwner owner;

    public DecorationRefresher(RecyclerOwner rec) {
        this.owner = rec;
    }

    @Override
    public final void run() {
        RecyclerOwner owner = this.owner;
        owner.getRecyclerView().invalidateItemDecorations();
    }
}
