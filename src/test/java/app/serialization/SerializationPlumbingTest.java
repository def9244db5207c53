package app.serialization;

import static org.junit.Assert.assertArrayEquals;

import app.json.JsonNames;

import org.junit.Test;

/** G12: nothing in the app reads these; the serializer runtime that does needs the names at run time. */
public class SerializationPlumbingTest {
  static class Model {
    @JsonNames(names = {"id", "uid"})
    public String id;
  }

  @Test
  public void alternativeNamesStayReadableAtRunTime() throws Exception {
    assertArrayEquals(new String[] {"id", "uid"}, Model.class.getField("id").getAnnotation(JsonNames.class).names());
  }
}
