// Stand-in for androidx.media3: the renamed MediaMetadata builder, a plain holder of the values a
// media item's metadata is built from (titles, artwork, track and date numbers, flags).
package androidx.media3.common;

public final class c {

    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public CharSequence e;
    public byte[] f;
    public Integer g;
    public Integer h;
    public Integer i;
    public Integer j;
    public Boolean k;
    public Integer l;
    public Integer m;
    public Integer n;
    public Integer o;
    public Integer p;
    public Integer q;
    public CharSequence r;
    public CharSequence s;
    public CharSequence t;
    public CharSequence u;
    public CharSequence v;
    public Integer w;
}
