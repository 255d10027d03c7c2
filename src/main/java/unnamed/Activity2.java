package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: androidx AppCompatActivity under this name. The launcher's screens and
 * the game activity that hosts the cheat menu extend it.
 */
public abstract class Activity2 extends AppCompatActivity {
}
