package unnamed;

/**
 * The scope of background tasks (downloads, bitmap decoding); cancelling its job cancels them all.
 */
public interface TaskScope extends CoroutineScope2 {
}
