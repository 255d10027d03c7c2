// Stand-in for the game's il2cpp dump (armeabi-v7a), which comes with the game: one type of the game, in the
// dump's format, at made-up addresses. Il2CppDump reads the type line and each method after its RVA line.
// Namespace: Terraria
public class Main : Game // TypeDefIndex: 1
{
	// Methods

	// RVA: 0x800 Offset: 0x800 VA: 0x800
	public void Update(GameTime gameTime) { }

	// RVA: 0xA40 Offset: 0xA40 VA: 0xA40
	public void Draw(GameTime gameTime) { }

	// RVA: 0xE00 Offset: 0xE00 VA: 0xE00
	public static void StartGame() { }
}
