/*
 * Checks LicenseStore's trial rules against its package's user preference node. The @Before step
 * clears that node, so each test starts with nothing stored. An empty store counts as valid. A
 * refused key leaves the state valid, yet the same store's getLength and getDepth return the key
 * and name it was given.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.prefs.Preferences;

import org.junit.Before;
import org.junit.Test;

public class LicenseStoreTest
{
    @Before
    public void clearStoredLicence() throws Exception
    {
        Preferences.userNodeForPackage(LicenseStore.class).clear();
    }

    @Test
    public void nothingStoredIsTheTrialState()
    {
        assertTrue(new LicenseStore().isValid());
    }

    @Test
    public void keyWithoutTheMarkerIsRefusedAndStaysInTrial()
    {
        LicenseStore store = new LicenseStore();

        assertFalse(store.saveLicense("ABCD-1234-EFGH", "Ann Writer"));
        assertTrue(new LicenseStore().isValid());
        // These getters are read from the store that refused the key, not from a fresh instance.
        assertEquals("ABCD-1234-EFGH", store.getLength());
        assertEquals("Ann Writer", store.getDepth());
    }
}
