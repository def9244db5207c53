package app.serialization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.json.JsonClassDiscriminator;
import app.json.JsonNames;

import kotlinx.serialization.KSerializer;

import org.junit.Test;

public class SerializationPlumbingTest {
  @JsonClassDiscriminator(discriminator = "kind")
  @Serialized
  static class Model {
    @JsonNames(names = {"id", "uid"})
    @CustomSerializer
    public String id;
  }

  @Test
  public void annotationsAndBuiltinCaches() throws Exception {
    java.lang.reflect.Field id = Model.class.getField("id");
    assertArrayEquals(new String[] {"id", "uid"}, id.getAnnotation(JsonNames.class).names());
    assertEquals(KSerializer.class, id.getAnnotation(CustomSerializer.class).with());
    assertEquals("kind", Model.class.getAnnotation(JsonClassDiscriminator.class).discriminator());
    assertEquals(true, Model.class.isAnnotationPresent(Serialized.class));

    assertEquals(0, BuiltinSerializers.first.mode);
    assertEquals(3, BuiltinSerializers.first.factory.kind);
    assertEquals(4, BuiltinSerializers.second.factory.kind);
    assertEquals(22, BuiltinSerializers.third.factory.kind);
    assertEquals(23, BuiltinSerializers.fourth.factory.kind);
  }
}
