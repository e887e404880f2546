/*
 * Supplies the section-specific steps that SectionDiff calls for one section. Items are read with
 * DataReader.readItem, passed through ItemAdjuster.adjust, and written into a section taken from
 * the new dex, while removals and changed positions go into the IndexMap. The new dex's section
 * and header object are looked up once in the constructor and shared by every writeItem call.
 */
package syvozo;

import com.tencent.tinker.android.dex.u_2;
import com.tencent.tinker.android.dex.v_2;

import dexio.DataReader;
import indexmap.IndexMap;
import indexmap.ItemAdjuster;
import patchfile.PatchFile;

/**
 * Section diff whose items are counted in and written to a section of the new dex.
 */
public class IndexedSectionDiff extends SectionDiff<v_2> {

    private u_2.a_2 currentItem = null;
    private com.tencent.tinker.android.dex.i_2.f_2 indexSection = null;

    public IndexedSectionDiff(PatchFile diff,
                              com.tencent.tinker.android.dex.i_2 oldDex, com.tencent.tinker.android.dex.i_2 newDex,
                              IndexMap patchOperationList) {
        super(diff, oldDex, patchOperationList);
        // With a null newDex both fields stay null, so writeItem may only be called when a new dex
        // was supplied.
        if (newDex != null) {
            currentItem = newDex.h().i;
            indexSection = newDex.l(currentItem);
        }
    }

    @Override
    protected u_2.a_2 getHeader(com.tencent.tinker.android.dex.i_2 dex) {
        // Uses the same expression the constructor applies to newDex, here for whichever dex the
        // caller passes.
        return dex.h().i;
    }

    @Override
    protected void markDeleted(IndexMap patchOperationList, int newSectionOffset, int dataSize) {
        patchOperationList.markOffsetDeleted(dataSize);
    }

    @Override
    protected void updateIndex(IndexMap patchOperationList, int type, int offset, int index, int newIndex) {
        if (offset != newIndex) {
            patchOperationList.mapOffset(offset, newIndex);
        }
    }

    @Override
    protected v_2 adjustItem(ItemAdjuster in, v_2 item) {
        return in.adjust(item);
    }

    @Override
    protected v_2 nextItem(DataReader in) {
        return in.readItem();
    }

    @Override
    protected int writeItem(v_2 item) {
        // The field is incremented before h0 is called, so it has already changed even if the
        // write throws. The method returns whatever h0 returns.
        ++currentItem.c;
        return indexSection.h0(item);
    }
}
