/*
 * Joins the player, source and session event handler interfaces into one type.
 */
package app.dispatch2;

import source.SourceEventHandler;

import playback.PlayerEventHandler;

public interface CompositeHandler extends PlayerEventHandler, SourceEventHandler, listeners.SessionHandler {
}
