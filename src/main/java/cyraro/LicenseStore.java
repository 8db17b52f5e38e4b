/*
 * Persists two strings in the per-user Preferences node of this class's package, shifting each
 * character by a repeating key on save and back on read. isValid restores the stored "length"
 * value and checks it for a marker.
 */
package cyraro;

import java.util.prefs.Preferences;

final class LicenseStore
{
    private static byte keyBytes[] = {
        1, 2, 3, 4, 5, 6, 7
    };
    /**
     * Set in the static initializer; the modulo in decode and encode needs it nonzero.
     */
    private static int keyLength;
    private Preferences prefs;

    // Shifts each character up by the repeating key
    private static String decode(String s)
    {
        char ac[] = s.toCharArray();
        for(int i = 0; i < ac.length; i++)
        {
            // Index 8 uses keyBytes[8 % 7], the second entry; char arithmetic wraps past 0xFFFF.
            ac[i] += keyBytes[i % keyLength];
        }

        return new String(ac);
    }

    // Shifts each character down by the repeating key
    private static String encode(String s)
    {
        char ac[] = s.toCharArray();
        for(int i = 0; i < ac.length; i++)
        {
            ac[i] -= keyBytes[i % keyLength];
        }

        return new String(ac);
    }

    public boolean saveLicense(String s, String s1)
    {
        boolean flag = false;
        prefs = Preferences.userNodeForPackage(getClass());
        // The result reports whether the unshifted input contains the marker; both values are
        // stored either way.
        if(!hasNoMarker(s))
        {
            flag = true;
        }
        s = decode(s);
        s1 = decode(s1);
        prefs.put("length", s);
        prefs.put("depth", s1);
        return flag;
    }

    public String getLength()
    {
        prefs = Preferences.userNodeForPackage(getClass());
        String s = prefs.get("length", "");
        return encode(s);
    }

    public String getDepth()
    {
        prefs = Preferences.userNodeForPackage(getClass());
        String s = prefs.get("depth", "");
        return encode(s);
    }

    public boolean isValid()
    {
        prefs = Preferences.userNodeForPackage(getClass());
        String s = prefs.get("length", "");
        s = encode(s);
        return hasNoMarker(s);
    }

    private static boolean hasNoMarker(String s)
    {
        // A match starting at index 0 does not count, so that case returns true.
        if(s.indexOf("N6J93kBr") > 0)
        {
            return false;
        } else
        {
            return true;
        }
    }

    public LicenseStore()
    {
        prefs = null;
    }

    static 
    {
        keyLength = keyBytes.length;
    }
}
