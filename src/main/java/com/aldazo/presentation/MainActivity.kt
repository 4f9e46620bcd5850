/*
 * Declares an empty activity that OnBoardActivity enables and resets around its home chooser.
 */
package com.aldazo.presentation

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
