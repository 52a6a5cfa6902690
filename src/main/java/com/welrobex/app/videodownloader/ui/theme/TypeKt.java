package com.welrobex.app.videodownloader.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineBreak;

import kotlin.LazyKt__LazyJVMKt;

public abstract class TypeKt {
    /**
     * Title style for preference rows: 20sp text, 24sp line height, paragraph line breaking.
     */
    public static final TextStyle preferenceTitle = new TextStyle(0, LazyKt__LazyJVMKt.getSp(20), FontWeight.Normal, 0, 0, LazyKt__LazyJVMKt.getSp(24), LineBreak.Paragraph, 14548953);
    /**
     * Only one text style is given (16sp, 0.5sp spacing, 24sp line height). The trailing mask
     * leaves the others at their defaults.
     */
    public static final Typography Typography = new Typography(new TextStyle(0, LazyKt__LazyJVMKt.getSp(16), FontWeight.Normal, LazyKt__LazyJVMKt.getSp(0.5d), 0, LazyKt__LazyJVMKt.getSp(24), 0, 16645977), 32255);

}
