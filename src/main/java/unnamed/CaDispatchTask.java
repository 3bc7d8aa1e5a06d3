/*
 * Runs one of six static Ca methods on a fixed target with two fixed strings, the method being
 * chosen by the opcode given at construction. All four fields are final, so every run of the same
 * task makes the same call with the same arguments.
 */
package unnamed;

import com.inmobi.media.Ca;

public final class CaDispatchTask implements Runnable {

    public final int opcode;
    public final Ca target;
    public final String first;
    public final String second;

    /**
     * The opcode is the last constructor argument, but it is the value that decides which Ca
     * method run calls.
     */
    public CaDispatchTask(Ca target, String first, String second, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        String first;
        String second;
        Ca target;

        // Opcode 0 calls e, 1 calls c, 2 calls f, 3 calls b and 4 calls a; any other value, for
        // example 7 or -1, falls to the default branch and calls d.
        switch (this.opcode) {
            case 0: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.e(target, first, second);
                return;
            }

            case 1: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.c(target, first, second);
                return;
            }

            case 2: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.f(target, first, second);
                return;
            }

            case 3: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.b(target, first, second);
                return;
            }

            case 4: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.a(target, first, second);
                return;
            }

            default: {

                target = this.target;
                first = this.first;
                second = this.second;

                Ca.d(target, first, second);
                return;
            }

        }
    }
}
