// Stand-in for the Facebook SDK's ViewIndexer: records the task scheduled and the tree sent.
package com.facebook.appevents.codeless;

import java.util.TimerTask;

public final class ViewIndexer {
    public TimerTask scheduledTask;
    public String sentTree;

    /** Sends tree for indexing. */
    public static void a(String tree, ViewIndexer indexer) {
        indexer.sentTree = tree;
    }

    /** Schedules task for indexing. */
    public static void b(ViewIndexer indexer, TimerTask task) {
        indexer.scheduledTask = task;
    }
}
