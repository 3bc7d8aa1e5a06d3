package unnamed;

/**
 * One ad form of an ads element (a banner, a video, an end card). The element's callbacks name the
 * form they concern; its text form goes into the element's log lines.
 */
public interface AdForm {
}
