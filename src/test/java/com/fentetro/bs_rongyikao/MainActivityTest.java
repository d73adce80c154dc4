/*
 * Checks, through Launch.open, which keys MainActivity stores for each sequence of links, and that
 * the app runs as MyApplication. Each test compares the whole map, so any extra key fails it.
 */
package com.fentetro.bs_rongyikao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Keys carry the flutter. prefix that the Dart shared-preferences plugin adds.
   */
  private static final String INVITE = "flutter.JasonSharedPKey_RykIntivateUUID";
  private static final String TICKET = "flutter.JasonSharedPKey_Ryk_TicketUUID";

  @Test
  public void startsMyApplicationAndStoresNothingFromLauncher() {
    assertEquals(Map.of(), Launch.open());
    assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
  }

  @Test
  public void inviteLinkStoresInviteOnly() {
    // With both values present, only the invite is stored and the ticket is dropped.
    assertEquals(Map.of(INVITE, "A1"), Launch.open("rongyikao://open?inviteQRCodeStr=A1&ticketUUID=T1"));
  }

  @Test
  public void ticketLinkIsKeptWhenLaterTicketIsEmpty() {
    // The empty second ticket leaves T1 in place rather than clearing it.
    assertEquals(Map.of(TICKET, "T1"), Launch.open("rongyikao://open?ticketUUID=T1", "rongyikao://open?ticketUUID="));
  }

  @Test
  public void linkToRunningActivityStoresItsOwnValue() {
    assertEquals(Map.of(TICKET, "T2"), Launch.open("rongyikao://open?ticketUUID=T1", "rongyikao://open?ticketUUID=T2"));
  }
}
