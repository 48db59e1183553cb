package com.selveria.componenthome_export.ui.widget
