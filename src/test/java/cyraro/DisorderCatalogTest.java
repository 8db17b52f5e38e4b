/*
 * Checks DisorderCatalog lookups: a known code gives its label path, the same code with an "a"
 * suffix gives the long text, and unknown codes give an empty string.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DisorderCatalogTest
{
    @Test
    public void knownCodeGivesItsLabelAndLongText()
    {
        assertEquals("Adjustment Disorders->Adjustment Disorder with Anxiety",
                DisorderCatalog.getDisorderDescription("10"));
        assertTrue(DisorderCatalog.getDisorderDescription("10a").startsWith("An adjustment disorder"));
    }

    @Test
    public void unknownCodeGivesEmptyText()
    {
        assertEquals("", DisorderCatalog.getDisorderDescription("999"));
        assertEquals("", DisorderCatalog.getDisorderDescription("0"));
    }
}
