// Stand-in for the Facebook SDK's AppEvent; only passed around here.
package com.facebook.appevents;

public final class AppEvent {
}
