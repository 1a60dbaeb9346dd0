// Stand-in for a snapshot's own state record.
package snapshot;

public final class SnapshotState {
}
