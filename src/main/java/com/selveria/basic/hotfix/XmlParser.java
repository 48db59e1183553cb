/*
 * Builds a StringResources from a strings.xml-style stream by walking pull-parser events. It
 * collects the text between a string start tag and its end tag in one buffer, stores it under the
 * tag's name attribute, and passes it through unescape first. The stream is closed in the finally
 * block, whether parsing finished or failed.
 */
package com.selveria.basic.hotfix;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * Parses a file in the form of res/values/strings.xml: each {@code <string name="...">} becomes an
 * entry, with Android's escapes (\', \", \n, \t, \\, \@, \?) resolved and surrounding quotes
 * dropped. Other elements are skipped; a malformed file gives the entries read before the error.
 */
final class XmlParser implements Parser {

  @Override
  public StringResources parseStrings(InputStream stringsStream) {
    StringResources resources = StringResources.newInstance();
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(stringsStream, null);
      String name = null;
      StringBuilder text = new StringBuilder();
      // Text events outside a string element are dropped because name is null there. Text inside a
      // nested element of a string is appended, because only a string start tag resets the buffer.
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
          // A string tag with no name attribute leaves name null, so its text is collected nowhere
          // and nothing is stored at its end tag.
          name = parser.getAttributeValue(null, "name");
          text.setLength(0);
        } else if (event == XmlPullParser.TEXT && name != null) {
          text.append(parser.getText());
        } else if (event == XmlPullParser.END_TAG && "string".equals(parser.getName())) {
          if (name != null) {
            // A name that appears twice keeps the later value, since put replaces the map entry.
            resources.put(name, unescape(text.toString()));
          }
          name = null;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        stringsStream.close();
      } catch (Exception ignored) {
      }
    }
    return resources;
  }

  static String unescape(String raw) {
    String value = raw;
    // Only one pair of enclosing quotes is removed, and a lone quote character is kept because of
    // the length check.
    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      value = value.substring(1, value.length() - 1);
    }
    StringBuilder out = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // A trailing backslash with nothing after it is kept as is. Any other escaped character is
      // kept literally, so "a\'b" gives a'b and "\n" gives a newline.
      if (c == '\\' && i + 1 < value.length()) {
        char next = value.charAt(++i);
        switch (next) {
          case 'n':
            out.append('\n');
            break;
          case 't':
            out.append('\t');
            break;
          default:
            out.append(next);
        }
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
