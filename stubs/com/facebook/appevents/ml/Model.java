// Stand-in for the Facebook SDK's on-device Model; only passed around here.
package com.facebook.appevents.ml;

public final class Model {
}
