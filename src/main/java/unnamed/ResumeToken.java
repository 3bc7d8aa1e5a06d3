/*
 * A named marker object with one shared instance, RESUME_TOKEN.
 */
package unnamed;

/**
 * The token a continuation hands back from a successful tryResume; passing it to completeResume
 * finishes that resume. The name only helps when reading a dump.
 */
public final class ResumeToken {
    public static final ResumeToken RESUME_TOKEN = new ResumeToken("RESUME_TOKEN");

    public final String name;

    public ResumeToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Wraps the name in angle brackets, so RESUME_TOKEN prints as <RESUME_TOKEN>.
        return '<' + name + '>';
    }
}
