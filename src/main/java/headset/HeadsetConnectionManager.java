package headset;

/**
 * Held as a field by the face-to-face fragments, which never call it, so it has no members.
 */
public class HeadsetConnectionManager {
}
