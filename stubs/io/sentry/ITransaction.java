// Stand-in for the Sentry SDK's ITransaction: only passed and stored here.
package io.sentry;

public final class ITransaction {
}
