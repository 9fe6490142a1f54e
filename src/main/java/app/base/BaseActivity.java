package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show no layout of their own, such as the start screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
