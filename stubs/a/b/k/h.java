// Library name: androidx AppCompatActivity under the name an obfuscated build gave it.
package a.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
