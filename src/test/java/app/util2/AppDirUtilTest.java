/*
 * Checks that AppDirUtil.findFileBySuffix searches subfolders and returns the absolute path of the
 * match, or null when nothing matches.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class AppDirUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void firmwareFileIsFoundBySuffixInsideTheUnzippedFolder() throws Exception {
        // Builds upgrade/res.ori beside upgrade/pkg/update.ufw, so the .ufw match is one level
        // down and no .zip file exists at all.
        File upgrade = folder.newFolder("upgrade");
        new File(upgrade, "res.ori").createNewFile();
        File inner = new File(upgrade, "pkg");
        inner.mkdirs();
        File ufw = new File(inner, "update.ufw");
        ufw.createNewFile();

        assertEquals(ufw.getAbsolutePath(), AppDirUtil.findFileBySuffix(upgrade.getPath(), ".ufw"));
        assertNull(AppDirUtil.findFileBySuffix(upgrade.getPath(), ".zip"));
    }
}
