/*
 * Checks that static tables dropped by clears() and rebuilt by cinitclone() come back with the
 * same contents, for the text class and for MultiLayerSpriteD. The final check shows that a new
 * sprite still reads its sequences from the rebuilt tables.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norlavo.smsgame.suquan.SuquanTexts;
import org.junit.Test;

/** A class's shared tables are dropped by clears() and built again by cinitclone(). */
public class SharedTablesTest {
    @Test
    public void suquanTextsAreDroppedAndRestored() {
        String[] skills = SuquanTexts.skillNames;
        assertEquals(12, skills.length);
        assertEquals(skills.length, SuquanTexts.skillDescriptions.length);
        String[][] credits = SuquanTexts.creditsTable;
        // The old arrays are saved first, because after clears() the fields read null and only the
        // saved references are left to compare against.
        SuquanTexts.clears();
        assertNull(SuquanTexts.skillNames);
        assertNull(SuquanTexts.reconsiderPrompt);
        SuquanTexts.cinitclone();
        assertArrayEquals(skills, SuquanTexts.skillNames);
        assertArrayEquals(credits, SuquanTexts.creditsTable);
    }

    @Test
    public void spriteTablesAreDroppedAndRebuilt() {
        byte[][] before = MultiLayerSpriteD.frameIndexes;
        MultiLayerSpriteD.clears();
        assertNull(MultiLayerSpriteD.frameIndexes);
        MultiLayerSpriteD.cinitclone();
        assertArrayEquals(before, MultiLayerSpriteD.frameIndexes);
        // A sprite made after the rebuild sees entry 2 at sequence 0, position 5.
        assertEquals(2, new MultiLayerSpriteD().sequences[0][5]);
    }
}
