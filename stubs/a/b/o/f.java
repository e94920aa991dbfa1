// Library name: appcompat's menu inflater (SupportMenuInflater) under its obfuscated name.
package a.b.o;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class f extends SupportMenuInflater {
    public f(Context context) {
        super(context);
    }
}
