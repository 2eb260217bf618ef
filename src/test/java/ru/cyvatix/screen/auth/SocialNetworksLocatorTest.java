/*
 * Checks that the locator maps a network code to its SocialNetwork object, creates one instance
 * per code, and returns that same instance on later lookups. Codes it does not know, even an empty
 * one, still give a network that reports the code it was asked for.
 */
package ru.cyvatix.screen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdelia.core.socialauth.api.SocialNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;

import org.junit.Test;

public class SocialNetworksLocatorTest {

    @Test
    public void givesTheNetworkOfAKnownCode() {
        SocialNetworksLocator locator = new SocialNetworksLocator();
        assertTrue(locator.getNetworkByCode("google") instanceof GoogleNetwork);
        assertTrue(locator.getNetworkByCode("vk") instanceof VkNetwork);
        // mail_ru is checked by the code its network reports rather than by its type.
        assertEquals("mail_ru", locator.getNetworkByCode("mail_ru").getCode());
    }

    @Test
    public void keepsOneInstancePerCode() {
        SocialNetworksLocator locator = new SocialNetworksLocator();
        // Repeated lookups return the same reference, not a new object each time.
        assertSame(locator.getNetworkByCode("facebook"), locator.getNetworkByCode("facebook"));
    }

    @Test
    public void unknownCodesGetAStandInUnderTheirCode() {
        SocialNetworksLocator locator = new SocialNetworksLocator();
        SocialNetwork network = locator.getNetworkByCode("twitter");
        assertEquals("twitter", network.getCode());
        // An empty code is also accepted and reported back as it was given.
        assertEquals("", locator.getNetworkByCode("").getCode());
    }
}
