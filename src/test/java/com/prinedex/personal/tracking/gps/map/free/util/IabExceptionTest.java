/*
 * Checks that IabException built from a code and text reports that text through its own message
 * and its IabResult, and that passing a null IabResult throws NullPointerException.
 */
package com.prinedex.personal.tracking.gps.map.free.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IabExceptionTest {
    @Test
    public void carriesResultMessage() {
        IabException e = new IabException(6, "Billing unavailable");
        assertEquals("Billing unavailable", e.getMessage());
        assertEquals("Billing unavailable", e.getResult().getMessage());
    }

    @Test
    public void nullResultThrows() {
        // The cast picks the IabResult constructor for the null argument.
        assertThrows(NullPointerException.class, () -> new IabException((IabResult) null));
    }
}
