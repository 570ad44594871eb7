// Stand-in for the Facebook SDK's SessionEventsState; only passed around here.
package com.facebook.appevents;

public final class SessionEventsState {
}
