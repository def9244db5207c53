package v;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The pick-visual-media contract under its short name (media in, its Uri out); hands on to
 * androidx.
 */
public class h_2 extends ActivityResultContracts.PickVisualMedia {
}
